/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * One endpoint: turns a request into a reply. Refusals may also be thrown as {@link Refusal}.
 */
public interface Handler {

    Reply handle(Request request) throws Exception;
}
