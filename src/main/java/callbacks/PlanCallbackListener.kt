package callbacks

/** The host of the plans dialog (MelsaBexPlanFragment), which the dialog is built with. */
interface PlanCallbackListener
