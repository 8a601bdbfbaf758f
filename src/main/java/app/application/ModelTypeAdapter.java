/*
 * Declares an empty FocusModifierFactory implementation typed to PersistenceViewModel that adds no
 * members of its own.
 */
package app.application;

import focus.FocusModifierFactory;

public class ModelTypeAdapter implements FocusModifierFactory<PersistenceViewModel> {
}
