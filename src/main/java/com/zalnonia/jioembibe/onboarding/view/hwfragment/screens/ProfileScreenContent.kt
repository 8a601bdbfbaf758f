/*
 * Builds the profile settings screen in a constraint scope from three children: a background
 * image, a scrollable nested constraint layout and a white row of cancel and save buttons. The
 * background and the scroll area each use a constraint lambda remembered against parentRef. The
 * nested layout remembers its own Measurer, inner scope and state object once, and its content is
 * ProfileFieldsContent. nameState feeds both the fields and the save button. The button decides
 * whether it is enabled from nameState and passes it to its click handler together with navigator,
 * dataWrapper and viewModel. Group and node start/end calls must stay balanced and keep the same
 * keys across recompositions.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a1.g_2
import a1.n_2

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.Measurer

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.HwPrimaryButton
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.HwSecondaryButton
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel

import f0.f0_2

import k2.f_2

import m0.d1_2
import m0.e_2
import m0.k0_2
import m0.l1_2
import m0.u1_2

import p1.c_2

import prefs.UserPreferences

import t1.d_2

import u1.m_2

import z.h0_2
import z.z_2

import z0.k_2

class ProfileScreenContent(
    val scope: f_2,
    helpersHashCode: Int,
    val onLayoutComplete: () -> Unit,
    val isExpanded: Boolean,
    val profileState: n_2,
    val nameState: k0_2,
    val emailState: k0_2,
    val onCancel: () -> Unit,
    changed: Int,
    val navigator: g_2,
    val dataWrapper: DataWrapper<*>,
    val viewModel: HomeWorkOnboardViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The skip test matches the one in ProfileFieldsContent. For example, changed = 6 gives 6
        // and 0xb = 2, then 2 xor 2 = 0, so recomposition is skipped when the composer is
        // skipping.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            scope.d()
            composer.startReplaceableGroup(-2057207688)
            // Three references come from scope.c(). modifierRef places the background and
            // contentRef places the scroll area. parentRef keys both remembered constraint
            // lambdas, places the button row and is also handed to the nested fields.
            val refs = scope.c()
            val contentRef = refs.a()
            val parentRef = refs.b()
            val modifierRef = refs.c()
            val modifier = Modifier

            // Full-size background image
            composer.startReplaceableGroup(1157296644)
            val backgroundChanged = composer.changed(parentRef)
            var backgroundConstraints = composer.rememberedValue()
            // The lambda is replaced only when parentRef changes identity or on first composition.
            if (backgroundChanged || backgroundConstraints === Composer.Empty) {
                backgroundConstraints = `ProfileSettingKt$ProfileScreen$4$1$1$1`(parentRef)
                composer.updateRememberedValue(backgroundConstraints)
            }
            composer.endReplaceableGroup()
            // The background is emitted before the scroll area and the button row, so those later
            // children are drawn over it.
            BoxKt.a(
                k_2.a(
                    SizeKt.f(scope.a(modifier, modifierRef, backgroundConstraints as (Any?) -> Unit), 0.0f, 1),
                    d_2.a(com.zalnonia.homework.R.drawable.ic_home_work_bg, composer, 0),
                    false,
                    null,
                    c_2.a_2.f,
                    0.0f,
                    null,
                    54
                ),
                composer,
                0
            )

            // Scrollable area hosting the nested constraint layout with the input fields
            val fullSize = SizeKt.f(modifier, 0.0f, 1)
            composer.startReplaceableGroup(1157296644)
            val contentChanged = composer.changed(parentRef)
            var contentConstraints = composer.rememberedValue()
            if (contentChanged || contentConstraints === Composer.Empty) {
                contentConstraints = `ProfileSettingKt$ProfileScreen$4$1$2$1`(parentRef)
                composer.updateRememberedValue(contentConstraints)
            }
            composer.endReplaceableGroup()
            // The scroll modifier wraps the already constrained full-size modifier, so the region
            // placed by contentRef is what scrolls.
            val scrollModifier = ScrollKt.b(
                scope.a(fullSize, contentRef, contentConstraints as (Any?) -> Unit),
                ScrollKt.a(0, composer, 0, 1),
                false,
                null,
                false,
                14
            )
            // The Measurer, the inner scope and the state object are each remembered once with no
            // key. They survive recompositions, whereas creating them inline would reset them on
            // every pass.
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer
            composer.startReplaceableGroup(-3687241)
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = f_2()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val innerScope = rememberedScope as f_2
            composer.startReplaceableGroup(-3687241)
            var remeasureState = composer.rememberedValue()
            if (remeasureState === Composer.Empty) {
                remeasureState = l1_2.d(false, null, 2, null)
                composer.updateRememberedValue(remeasureState)
            }
            composer.endReplaceableGroup()
            // The destructured pair supplies the measure policy for LayoutKt.a and the callback
            // that ProfileFieldsContent receives as onAction.
            val (measurePolicy, onHelpersChanged) =
                ConstraintLayoutKt.b(257, innerScope, remeasureState as k0_2, measurer, composer, 4544)
            // The modifier chain adds ProfileScreenSemanticsLambda, which holds the same measurer
            // as the measure policy. The arguments map by position: isExpanded fills isCompact,
            // parentRef fills nameFieldState, nameState becomes textState and emailState becomes
            // inputState. As a result the fields show text from nameState and a value from
            // emailState.
            LayoutKt.a(
                m_2.c(scrollModifier, false, ProfileScreenSemanticsLambda(measurer), 1),
                t0.b_2.a(
                    composer,
                    -819894182,
                    true,
                    ProfileFieldsContent(
                        innerScope,
                        0,
                        onHelpersChanged,
                        isExpanded,
                        parentRef,
                        profileState,
                        nameState,
                        emailState
                    )
                ) as Function2<Composer, Int, Unit>,
                measurePolicy,
                composer,
                48,
                0
            )
            // Closes the group opened for the nested layout before the measurer was remembered.
            composer.endReplaceableGroup()

            // Cancel / save button row
            val rowModifier = z_2.g(
                w.c_2.b(
                    SizeKt.m(
                        if (isExpanded)
                            z_2.i(
                                scope.a(modifier, parentRef, `ProfileSettingKt$ProfileScreen$4$1$modifier$1`.INSTANCE),
                                70f,
                                0.0f,
                                2
                            )
                        else
                            scope.a(modifier, parentRef, `ProfileSettingKt$ProfileScreen$4$1$modifier$2`.INSTANCE),
                        if (isExpanded) 400f else 376f
                    ),
                    t1.b_2.a(com.zalnonia.homework.R.color.white, composer, 0),
                    null,
                    2
                ),
                24f
            )
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowKt.a(Arrangement.Start, x0.a_2.a_3.j, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val materializer = LayoutKt.b(rowModifier)
            // When the applier is not an e_2, this path ends in the thrown NullPointerException
            // before any node is started.
            if (composer.applier !is e_2) {
                m0.f_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on later passes the existing node is
            // reused. Reuse is disabled while the measure policy, density, layout direction and
            // view configuration are written to the node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            u1_2.b(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            u1_2.b(composer, density, ComposeUiNode.SetDensity)
            u1_2.b(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            u1_2.b(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The materialized rowModifier is applied only after the node properties are set.
            materializer.invoke(d1_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = h0_2.a
            composer.startReplaceableGroup(-1152147492)
            val cancelLabel = f0_2.c(com.zalnonia.homework.R.string.cancel, composer, 0)
            composer.startReplaceableGroup(1157296644)
            val cancelChanged = composer.changed(onCancel)
            var cancelClick = composer.rememberedValue()
            // The cancel click wrapper is rebuilt only when the onCancel reference changes.
            if (cancelChanged || cancelClick === Composer.Empty) {
                cancelClick = `ProfileSettingKt$ProfileScreen$4$1$4$1$1`(onCancel)
                composer.updateRememberedValue(cancelClick)
            }
            composer.endReplaceableGroup()
            // Both buttons receive the same z.f0_2.a call with 1.0f, so they are sized alike.
            // buttonSpacing lands in a different argument slot of z_2.k for each button.
            val cancelWeight = z.f0_2.a(rowScope, modifier, 1.0f, false, 2, null)
            val buttonSpacing = 6f
            HwSecondaryButton(
                cancelLabel,
                cancelClick as () -> Unit,
                z_2.k(cancelWeight, 0.0f, 0.0f, buttonSpacing, 0.0f, 11),
                0L,
                false,
                composer,
                0,
                24
            )
            val saveLabel = f0_2.c(com.zalnonia.homework.R.string.save, composer, 0)
            // Saving is only possible once the entered value differs from the stored one
            val saveEnabled = unwrapContent(nameState) != UserPreferences.savedValue()
            val saveModifier = z_2.k(
                z.f0_2.a(rowScope, modifier, 1.0f, false, 2, null),
                buttonSpacing,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // The save handler is not remembered, so a new instance capturing navigator,
            // dataWrapper, viewModel and nameState is built on every recomposition.
            HwPrimaryButton(
                saveLabel,
                `ProfileSettingKt$ProfileScreen$4$1$4$2`(navigator, dataWrapper, viewModel, nameState),
                saveModifier,
                saveEnabled,
                0L,
                false,
                composer,
                0,
                48
            )
            // These two calls close the two groups opened inside the row. endNode must come after
            // them and before the three remaining closes, which end the two row groups and the
            // outermost group in reverse order of opening.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
