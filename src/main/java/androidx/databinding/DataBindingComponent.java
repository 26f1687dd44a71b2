package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app; its binding adapters are all static,
 * so it holds no members.
 */
public interface DataBindingComponent {
}
