// Stand-in for one of the broker's socket.io servers: the account stream (path /socket.io, read by
// LiveDataSocket) or the market-data stream (path /marketdata/socket.io, read by
// MarketDataSocketClient), served by socket.io-server-java over Jetty on a loopback port. It speaks
// Engine.IO 3, as the app's socket.io-client 1.0.2 does (the library also accepts Engine.IO 4).
// The handshake's userID and token must be a live session of the REST stand-in, else it is
// refused. After the connection the server sends "joined"; the account stream then pushes the
// user's orders, trades, positions and news, and later an "alert" for each alert saved and a
// "logout" when a new login ends the session, each with one text argument. The tick events ("1502",
// "1502-json-partial", "1504-json-partial", "1105-json-partial") are not pushed: the clients' line
// parsers have blank keys and could not read them.
package standins;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SocketStandIn {
    static {
        // Jetty's start-up lines are noise in test and run output.
        if (System.getProperty("org.eclipse.jetty.LEVEL") == null) {
            System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
            System.setProperty("org.eclipse.jetty.util.log.announce", "false");
        }
    }

    private final Server jetty;
    private final EngineIoServer engineIo;
    private final Map<String, Set<SocketIoSocket>> socketsByUser = new ConcurrentHashMap<>();
    private final ExecutorService pusher = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "socket-stand-in-push");
        t.setDaemon(true);
        return t;
    });

    SocketStandIn(String path, Broker broker, boolean accountStream, int port) throws Exception {
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setHandshakeInterceptor((query, headers) -> broker.isLiveSession(query.get("userID"), query.get("token")));
        engineIo = new EngineIoServer(options);
        new SocketIoServer(engineIo).namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            String userID = socket.getInitialQuery().get("userID");
            Set<SocketIoSocket> sockets = socketsByUser.computeIfAbsent(userID, u -> new CopyOnWriteArraySet<>());
            sockets.add(socket);
            socket.on("disconnect", a -> sockets.remove(socket));
            socket.send("joined", userID);
            if (accountStream) {
                for (String[] event : broker.accountEvents(userID)) {
                    socket.send(event[0], event[1]);
                }
            }
        });

        jetty = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        ServletHolder polling = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(request, response);
            }
        });
        polling.setAsyncSupported(true);
        context.addServlet(polling, path + "/*");
        NativeWebSocketServletContainerInitializer.configure(context, (servletContext, configuration) ->
                configuration.addMapping(path + "/*", (request, response) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(context);
        jetty.setHandler(context);
        jetty.start();
    }

    int port() {
        return jetty.getURI().getPort();
    }

    /** Sends an event with one text argument to every socket of the user, on the pusher's own
     *  thread so that no caller's lock is held while sending. */
    void push(String userID, String event, String payload) {
        pusher.execute(() -> {
            for (SocketIoSocket socket : socketsByUser.getOrDefault(userID, Set.of())) {
                socket.send(event, payload);
            }
        });
    }

    void stop() throws Exception {
        pusher.shutdown();
        engineIo.shutdown();
        jetty.stop();
    }
}
