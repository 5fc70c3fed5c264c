// Stand-in for the game server: starts the HTTP + websocket server on 127.0.0.1 and hands each request to the router or the STOMP broker.
package com.selsato.server;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in server. In a test: {@code Server s = new Server().start();} then point the app at
 * {@code s.url()}, read or change {@code s.state()}, and {@code s.stop()}. From a shell:
 * {@code java -cp <classpath> com.selsato.server.Server [port]} (port 0 or none = a free one; the
 * property selsato.server.port works too); it prints its URL and runs until killed.
 * A request with "Upgrade: websocket" on any path opens a STOMP session; every other request goes to
 * the {@link Router} by method and path, whatever host it names.
 */
public final class Server {
    private final State state;
    private final Router router = new Router();
    private final Stomp stomp = new Stomp(this);
    private final MockWebServer web = new MockWebServer();
    private final List<String> unmatched = Collections.synchronizedList(new ArrayList<>());
    private final LinkedList<String> log = new LinkedList<>();
    /** Print each request and its answer code to stderr (property selsato.server.log=true). */
    public volatile boolean verbose = Boolean.getBoolean("selsato.server.log");

    public Server() {
        this(new State());
    }

    public Server(State state) {
        this.state = state;
        Routes.registerAll(router);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on a free port. */
    public Server start() throws IOException {
        return start(0);
    }

    public Server start(int port) throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    /** "ws://127.0.0.1:PORT/" (any path upgrades). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + web.getPort() + "/";
    }

    public int port() {
        return web.getPort();
    }

    public void stop() {
        stomp.stop();
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
    }

    public State state() {
        return state;
    }

    public Stomp stomp() {
        return stomp;
    }

    public Router router() {
        return router;
    }

    /** "METHOD /path" of requests no route answered (404), oldest first. */
    public List<String> unmatched() {
        synchronized (unmatched) {
            return new ArrayList<>(unmatched);
        }
    }

    /** The last requests answered, "METHOD /path -> status", oldest first (at most 500). */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    MockResponse answer(RecordedRequest request) {
        drainRecorded();
        Req req = new Req(this, request);
        if ("websocket".equalsIgnoreCase(req.header("upgrade"))) {
            record(req + " -> websocket");
            return new MockResponse().withWebSocketUpgrade(stomp.newListener(req.token()));
        }
        Reply reply;
        Router.Handler h = router.find(req);
        if (h == null) {
            unmatched.add(req.toString());
            System.err.println("[server] no route for " + req);
            reply = Reply.notFound(req.toString());
        } else {
            try {
                reply = h.handle(req);
                if (reply == null) {
                    reply = Reply.ok();
                }
            } catch (Reply.Halt halt) {
                reply = halt.reply;
            } catch (Exception | Error e) {
                System.err.println("[server] " + req + " failed: " + e);
                e.printStackTrace();
                reply = Reply.json(500, Reply.wrap("500", String.valueOf(e), null));
            }
        }
        record(req + " -> " + reply.status);
        MockResponse r = new MockResponse().setResponseCode(reply.status);
        if (reply.contentType != null) {
            r.setHeader("Content-Type", reply.contentType);
        }
        return r.setBody(new Buffer().write(reply.body));
    }

    private void record(String line) {
        if (verbose) {
            System.err.println("[server] " + line);
        }
        synchronized (log) {
            log.add(line);
            if (log.size() > 500) {
                log.removeFirst();
            }
        }
    }

    /** MockWebServer keeps every request for takeRequest(); nothing here reads them, so drop them. */
    private void drainRecorded() {
        try {
            while (web.takeRequest(0, TimeUnit.NANOSECONDS) != null) {
                // dropped
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("selsato.server.port", 0);
        Server s = new Server().start(port);
        System.out.println("selsato stand-in server at " + s.url() + " (" + s.router().list().size() + " routes)");
        if (args.length > 1 && args[1].toLowerCase(Locale.ROOT).equals("--routes")) {
            s.router().list().forEach(System.out::println);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
