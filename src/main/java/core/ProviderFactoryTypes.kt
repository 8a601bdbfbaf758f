package core

// The types of app.fragment.ProviderFactory's cases 2 and 3, which no other file names: each is built
// from the one dependency its provider hands it, and nothing reads more of them.

class NavDestination

class RemainingTimeCalculator(val destination: NavDestination)

class ReportRepository
