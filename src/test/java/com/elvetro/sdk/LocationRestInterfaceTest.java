/*
 * Calls the location REST interface's notify method against a local HTTP server and checks both
 * the request it sends and the parsed answer. The server records the method, path, CS-Priority
 * header and body, and answers with an empty JSON object. Both executors run on the calling
 * thread, so the callback has run before the server is stopped and the two lists are read.
 */
package com.elvetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import common.NotifyResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.CrashlyticsRegistrar;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;

@RunWith(RobolectricTestRunner.class)
public class LocationRestInterfaceTest {
    @Test
    public void notifySendsPriorityAndBodyToTheServer() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("CS-Priority") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // An empty JSON object sent with a JSON content type gives the converter something it
            // can turn into a NotifyResponse, so success is expected rather than failure.
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        List<Object> answers = new ArrayList<>();
        try {
            LocationRestInterface api = new RestAdapter.Builder()
                    .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
                    .setClient(new UrlConnectionClient())
                    .setExecutors(Runnable::run, Runnable::run)
                    .build().create(LocationRestInterface.class);
            // Priority 2 must become the CS-Priority header. Of the request object's fourteen
            // arguments, only the non-null first, second and fourth are expected in the body, as
            // userId, pushToken and userName.
            api.notify(2, new CrashlyticsRegistrar("u1", "tok", null, "Ann", null, null, null, null, null, null, null, null, null, null),
                    new Callback<NotifyResponse>() {
                        @Override
                        public void success(NotifyResponse answer, Response response) {
                            answers.add(answer);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Errors are collected as well, so a failed call shows up as a failed
                            // instanceof check instead of being lost.
                            answers.add(error);
                        }
                    });
        } finally {
            server.stop(0);
        }
        // Exactly one request must reach the server for one notify call.
        assertEquals(1, seen.size());
        assertEquals("POST /ad/2017-05-31/notify 2 {\"userId\":\"u1\",\"pushToken\":\"tok\",\"userName\":\"Ann\"}", seen.get(0));
        assertTrue(answers.get(0) instanceof NotifyResponse);
    }
}
