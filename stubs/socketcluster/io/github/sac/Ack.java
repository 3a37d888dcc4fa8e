// Stand-in for io.github.sac.Ack: the server's reply (rid) to an emitted event (cid).
package io.github.sac;

public interface Ack {
    void call(String name, Object error, Object data);
}
