package android.databinding;

/**
 * The component that binding adapters are looked up on. The app's layouts use no binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
