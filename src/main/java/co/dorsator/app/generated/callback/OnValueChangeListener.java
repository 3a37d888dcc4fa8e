/*
 * Forwards NumberPicker value changes to a single Listener and adds the int source id fixed at
 * construction. One listener can then serve several pickers and tell apart which one fired.
 */
package co.dorsator.app.generated.callback;

public final class OnValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueChange(android.widget.NumberPicker picker, int oldVal,
            int newVal) {
        // The picker and its old and new values pass through unchanged; only mSourceId is added in
        // front.
        mListener._internalCallbackOnValueChange(mSourceId , picker, oldVal, newVal);
    }

    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker picker, int oldVal,
            int newVal);
    }
}
