// Stand-in for com.google.gson.reflect.TypeToken under its obfuscated name: reads the type argument
// of the project's subclass (Gson's own TypeToken only allows direct subclasses).
package j.g.d.d0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    /** getType(). */
    public final Type b;

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) throw new IllegalStateException("Missing type parameter.");
        b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
