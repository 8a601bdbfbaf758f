package test.api

/**
 * The second test service that TestRepository holds beside TestApi; no call of it is made.
 */
interface XPathWebService
