package androidx.databinding;

/** What the data binding compiler would generate: one getter per class with instance @BindingAdapters (none here). */
public interface DataBindingComponent {
}
