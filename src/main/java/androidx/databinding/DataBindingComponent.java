package androidx.databinding;

/**
 * The app declares no binding adapters that take a component, so this has no members.
 */
public interface DataBindingComponent {
}
