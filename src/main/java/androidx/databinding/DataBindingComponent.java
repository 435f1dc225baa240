package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not shipped in databinding-runtime, whose classes
 * reference it). Empty: the project has no instance binding adapters.
 */
public interface DataBindingComponent {
}
