/*
 * Row check-change callback; its default does nothing, so overriding it is optional.
 */
package unnamed;

/**
 * Told when a row of the node list is checked or unchecked.
 */
public interface NodeCheckListener {
    default void onNodeChecked(int position, boolean checked) {
    }
}
