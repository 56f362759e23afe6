// Starts the loopback stand-ins together: the Xtream-style portal (PortalServer), then the app
// backend (BackendServer) whose config points at it. Ports: the two arguments, else 18081 for the
// portal and 18080 for the backend (0 picks free ones). Data: standin-data.json, or -Dstandin.data=PATH.
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;

public final class StandIns implements AutoCloseable {
    public final PortalServer portal;
    public final BackendServer backend;

    public StandIns(int backendPort, int portalPort) throws IOException {
        JsonObject data = StandinData.load();
        portal = new PortalServer(portalPort, data);
        backend = new BackendServer(backendPort, data, portal.baseUrl());
    }

    /** Both on free loopback ports, as tests start them. */
    public static StandIns onFreePorts() throws IOException {
        return new StandIns(0, 0);
    }

    @Override
    public void close() {
        backend.stop();
        portal.stop();
    }

    public static void main(String[] args) throws IOException {
        StandIns standIns = new StandIns(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? Integer.parseInt(args[1]) : 18081);
        System.out.println("backend " + standIns.backend.baseUrl() + "  (config: " + standIns.backend.configUrl() + ")");
        System.out.println("portal  " + standIns.portal.baseUrl());
    }
}
