package base

/** The activities that host web pages share the injecting base of the others. */
typealias HostActivity = app.binding.BaseActivity
