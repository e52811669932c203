/*
 * Starts one embedded Jetty server for the whole class, serving src/main/webapp at the root path
 * on localhost. Each test then fetches one servlet path over HTTP and checks the status, the media
 * type and the full body. The server is shared static state, so start must run before the tests
 * and stop after them.
 */
import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys src/main/webapp in Jetty on a free port of localhost
 * and asks each servlet for its page.
 *
 */

public class JMeterExampleTest {

    private static Server server;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        server.addConnector(connector);
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void fastExampleAnswersItsPage() throws Exception {
        assertPage("/FastJMeterExample", "Fast Example for JMeter", "JMeter Fast Example Test");
    }

    @Test
    public void slowExampleAnswersItsPage() throws Exception {
        assertPage("/SlowJMeterExample", "Slow Example for JMeter", "JMeter Slow Example Test");
    }

    private static void assertPage(String path, String title, String heading) throws Exception {
        // No port was set on the connector, so one is chosen when the server starts; reading it
        // back only works after start has run.
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        StringBuilder numbers = new StringBuilder();
        // The expected body ends with 0 through 511, each followed by one space.
        for (int i = 0; i < 512; i++) {
            numbers.append(i).append(' ');
        }
        assertEquals(200, c.getResponseCode());
        assertEquals("text/html", c.getContentType().split(";")[0]);
        // Decoding as ISO-8859-1 maps each byte to one char, and the expected text ends with this
        // platform's line separator.
        assertEquals("<html><head><title>" + title + "</title></head><body><h1>" + heading + "</H1>"
                + numbers + "</body></html>" + System.lineSeparator(),
                new String(c.getInputStream().readAllBytes(), "ISO-8859-1"));
    }
}
