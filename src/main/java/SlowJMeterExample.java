import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This version of the example creates the html response by
 * repeated String concatenation.
 *
 */

public class SlowJMeterExample extends HttpServlet {

    public void doGet (HttpServletRequest request,
                       HttpServletResponse response) throws IOException, ServletException {

        // Set the content type first
        response.setContentType("text/html");
        String s = "";

        // Assemble the html response
        s = s.concat("<html>").concat("<head>").concat("<title>").concat("Slow Example for JMeter")
         .concat("</title>").concat("</head>").concat("<body><h1>").concat("JMeter Slow Example Test").concat("</H1>");

        for (int i = 0; i < 512; i++) {
            // Each concat allocates a new String holding all text so far, so these 1024 calls copy
            // ever-longer strings and total work grows with the square of output length.
            s = s.concat(String.valueOf(i)).concat(" ");
        }

        s = s.concat("</body>").concat("</html>");

        // Now write the result back to the client
        response.getWriter().println(s);
    }
}
