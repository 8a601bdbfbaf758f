/*
 * Renders the profile input field for a screen laid out in a constraint scope; it is invoked with
 * a Composer and a change mask. It takes one of two branches chosen by isCompact. The branches
 * differ only in their group key and in the constraint and callback classes they create. Each
 * branch remembers a constraint lambda keyed on nameFieldState and a value-change callback keyed
 * on textState. It then passes these, the unwrapped textState, the String held by inputState and
 * profileState to ProfileInputScreen. Every startReplaceableGroup must be matched by an
 * endReplaceableGroup on the same path, or the slot table falls out of step.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a1.n_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import k2.a_2
import k2.f_2

import m0.k0_2

class ProfileFieldsContent(
    val scope: f_2,
    helpersHashCode: Int,
    val onAction: () -> Unit,
    val isCompact: Boolean,
    val nameFieldState: a_2,
    val profileState: n_2,
    val textState: k0_2,
    val inputState: k0_2
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked bits equal exactly 2 and the composer reports
        // skipping. For example, changed = 2 gives 2 xor 2 = 0, so the previous output is kept.
        // changed = 3 gives 3 and 0xb = 3, then 3 xor 2 = 1, so the body runs again.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            scope.d()
            composer.startReplaceableGroup(1950517709)
            val fieldRef = scope.c().a()
            // Each branch opens its own group with a distinct key. Flipping isCompact therefore
            // replaces the subtree instead of reusing the remembered slots of the other branch.
            if (isCompact) {
                composer.startReplaceableGroup(-1258149280)
                val modifier = Modifier
                composer.startReplaceableGroup(1157296644)
                val refChanged = composer.changed(nameFieldState)
                var constraints = composer.rememberedValue()
                // The constraint lambda is rebuilt only when nameFieldState changed or nothing is
                // stored yet. Otherwise the same instance is handed to scope.a again.
                if (refChanged || constraints === Composer.Empty) {
                    constraints = `ProfileSettingKt$ProfileScreen$4$1$3$1$1`(nameFieldState)
                    composer.updateRememberedValue(constraints)
                }
                composer.endReplaceableGroup()
                val fieldModifier = scope.a(modifier, fieldRef, constraints as (Any?) -> Unit)
                val text = unwrapContent(textState)
                // This cast assumes inputState holds a String; any other value throws
                // ClassCastException here.
                val value = inputState.value as String
                composer.startReplaceableGroup(1157296644)
                val textChanged = composer.changed(textState)
                var onValueChange = composer.rememberedValue()
                // The value-change callback is recreated only when textState changes, so a stable
                // textState keeps the same callback instance across recompositions.
                if (textChanged || onValueChange === Composer.Empty) {
                    onValueChange = `ProfileSettingKt$ProfileScreen$4$1$3$2$1`(textState)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceableGroup()
                ProfileInputScreen(
                    fieldModifier,
                    text,
                    value,
                    profileState,
                    onValueChange as (Any?) -> Unit,
                    composer,
                    3072
                )
                composer.endReplaceableGroup()
            } else {
                // Same steps as the compact branch, but under a different group key and with its
                // own constraint and callback classes.
                composer.startReplaceableGroup(-1258148754)
                val modifier = Modifier
                composer.startReplaceableGroup(1157296644)
                val refChanged = composer.changed(nameFieldState)
                var constraints = composer.rememberedValue()
                if (refChanged || constraints === Composer.Empty) {
                    constraints = `ProfileSettingKt$ProfileScreen$4$1$3$3$1`(nameFieldState)
                    composer.updateRememberedValue(constraints)
                }
                composer.endReplaceableGroup()
                val fieldModifier = scope.a(modifier, fieldRef, constraints as (Any?) -> Unit)
                val text = unwrapContent(textState)
                val value = inputState.value as String
                composer.startReplaceableGroup(1157296644)
                val textChanged = composer.changed(textState)
                var onValueChange = composer.rememberedValue()
                if (textChanged || onValueChange === Composer.Empty) {
                    onValueChange = `ProfileSettingKt$ProfileScreen$4$1$3$4$1`(textState)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceableGroup()
                ProfileInputScreen(
                    fieldModifier,
                    text,
                    value,
                    profileState,
                    onValueChange as (Any?) -> Unit,
                    composer,
                    3072
                )
                composer.endReplaceableGroup()
            }
            // Closes the outer group that was opened before the branch, so both branches leave the
            // group depth unchanged.
            composer.endReplaceableGroup()
        }
    }
}
