package listeners

import app.network.home.DrawerSelectionListener

/** What an Achieve home card asks of its list: DrawerSelectionListener, under the card's name for it. */
typealias RefreshAchieveCardListener = DrawerSelectionListener
