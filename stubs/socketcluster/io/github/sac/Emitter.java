// Stand-in for io.github.sac.Emitter: holds the listener type for channel messages.
package io.github.sac;

public class Emitter {
    public interface Listener {
        void call(String name, Object data);
    }
}
