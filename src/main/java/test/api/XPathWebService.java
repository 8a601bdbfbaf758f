package test.api;

/**
 * The learning-map service, made by Retrofit on the content host (RemoteServiceFactory) and held
 * by TestRepository; the test screens call none of its paths yet.
 */
public interface XPathWebService {
}
