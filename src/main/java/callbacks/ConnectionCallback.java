/*
 * Single-method listener; true means connected, false means offline.
 */
package callbacks;

/**
 * Told whenever the connection is found up or down.
 */
public interface ConnectionCallback {
    void onConnectionChanged(boolean connected);
}
