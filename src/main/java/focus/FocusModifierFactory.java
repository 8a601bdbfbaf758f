package focus;

/**
 * A factory tied to the model type T (ModelTypeAdapter, for PersistenceViewModel); it declares no members.
 */
public interface FocusModifierFactory<T> {
}
