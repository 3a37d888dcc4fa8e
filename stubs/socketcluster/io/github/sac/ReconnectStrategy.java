// Stand-in for io.github.sac.ReconnectStrategy: how long to wait between reconnects and how often to try.
package io.github.sac;

public class ReconnectStrategy {
    private int delay = 1000;
    private int maxAttempts = Integer.MAX_VALUE;

    /** Milliseconds between a lost connection (or a failed attempt) and the next attempt. */
    public ReconnectStrategy setDelay(int delay) { this.delay = delay; return this; }

    public ReconnectStrategy setMaxAttempts(int maxAttempts) { this.maxAttempts = maxAttempts; return this; }

    int getDelay() { return delay; }

    int getMaxAttempts() { return maxAttempts; }
}
