/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): log-out and the service
 * contract.
 */
package schoolapi;

class UserApi {

    static void register(final ApiServer server) {
        // LOGOUT: the token (a form field) ends; any later request with it answers 401
        server.guarded("api/app/logout", call -> {
            server.endSession(call.params.get("token"));
            return null;
        });

        // SERVICE: the contract, a plain HTML page
        server.page("api/app/contract", "contract.html");
    }
}
