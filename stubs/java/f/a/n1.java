// Stand-in for kotlinx.coroutines.JobSupport, under its obfuscated name: d() = getCancellationException();
// of() views a real Job as one.
package f.a;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface n1 extends i1 {
    default CancellationException d() {
        return getCancellationException();
    }

    static n1 of(Job job) {
        return job instanceof n1 ? (n1) job : i1.delegate(n1.class, job);
    }
}
