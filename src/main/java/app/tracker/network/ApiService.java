package app.tracker.network;

import f.a.l0;

import java.util.HashMap;

import q.d0;
import q.l0.d;
import q.l0.q_2;

public interface ApiService {
    /**
     * This is the only endpoint, and the caller supplies every request value in the map.
     */
    @d("/application/install")
    l0<d0<String>> installApp(@q_2 HashMap<String, String> map);
}
