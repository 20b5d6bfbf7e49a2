/*
 * Wraps a string-keyed map; a null map fails at construction through h_2.a and then throw null.
 */
package app.model.intent;

import java.util.Map;

import l.u.c.h_2;

public final class ParamMap {

    public final Map<String, Object> map;

    public ParamMap(Map<String, ? extends Object> map) {
        if(map != null) {
            // This is an unchecked cast, so later writes through this field are not limited to the
            // caller's value type.
            this.map = (Map<String, Object>) map;
        } else {
            h_2.a("map");
            throw null;
        }
    }

}
