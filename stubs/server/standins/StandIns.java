// Entry point of the stand-ins for the broker's servers: the REST API (RestStandIn), the account
// socket.io stream and the market-data socket.io stream (SocketStandIn), all over one Broker and
// its data set, each on its own loopback port (the two socket clients must not share a host:port).
// Tests call start() and stop(); main starts them by hand:
//   main [restPort accountSocketPort marketSocketPort]   (0 or nothing: free ports)
package standins;

public final class StandIns {
    public final Broker broker;
    /** Base URL of the REST API, ending in "/". */
    public final String restUrl;
    /** URL of the account stream (engine path /socket.io). */
    public final String socketUrl;
    /** URL of the market-data stream (engine path /marketdata/socket.io). */
    public final String marketSocketUrl;

    private final RestStandIn rest;
    private final SocketStandIn accountSocket;
    private final SocketStandIn marketSocket;

    private StandIns(int restPort, int socketPort, int marketSocketPort) throws Exception {
        broker = new Broker();
        rest = new RestStandIn(broker, restPort);
        accountSocket = new SocketStandIn("/socket.io", broker, true, socketPort);
        marketSocket = new SocketStandIn("/marketdata/socket.io", broker, false, marketSocketPort);
        broker.accountStream = accountSocket::push;
        restUrl = "http://127.0.0.1:" + rest.port() + "/";
        socketUrl = "http://127.0.0.1:" + accountSocket.port();
        marketSocketUrl = "http://127.0.0.1:" + marketSocket.port();
    }

    /** Starts the three servers on free loopback ports. */
    public static StandIns start() throws Exception {
        return new StandIns(0, 0, 0);
    }

    public void stop() throws Exception {
        rest.stop();
        accountSocket.stop();
        marketSocket.stop();
    }

    public static void main(String[] args) throws Exception {
        int[] ports = new int[3];
        for (int i = 0; i < args.length && i < 3; i++) {
            ports[i] = Integer.parseInt(args[i]);
        }
        StandIns standIns = new StandIns(ports[0], ports[1], ports[2]);
        System.out.println("REST API:            " + standIns.restUrl);
        System.out.println("account stream:      " + standIns.socketUrl + " (path /socket.io)");
        System.out.println("market-data stream:  " + standIns.marketSocketUrl + " (path /marketdata/socket.io)");
        System.out.println("Stop with Ctrl-C.");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                standIns.stop();
            } catch (Exception ignored) {
            }
        }));
        Thread.currentThread().join();
    }
}
