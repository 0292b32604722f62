/*
 * Immutable EventBus message; subscribers switch on type and cast data to the type that goes with
 * it.
 */
package unnamed;

/**
 * Posted on the event bus. Types: 4 settings answered (data: Boolean success), 5 the full-screen
 * ad closed (data: its ad unit), 6 disconnected.
 */
public final class UINotifyEvent {
    public final int type;
    public final Object data;

    public UINotifyEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
