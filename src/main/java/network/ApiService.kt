package network

/**
 * The token service SegmentIO builds on its plain client and hands to TokenAuthenticator.
 */
interface ApiService
