package androidx.databinding;

/**
 * What the data-binding compiler generates at app level; the app has no binding adapters that
 * need a component, so it is empty.
 */
public interface DataBindingComponent {
}
