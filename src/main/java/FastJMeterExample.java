import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This version of the example creates the html response using
 * the StringBuffer class, unlike the 'slow' servlet example,
 * which uses String concatenation.
 *
 */ 

public class FastJMeterExample extends HttpServlet {

    public void doGet (HttpServletRequest request,
                       HttpServletResponse response) throws IOException, ServletException {

        // Set the content type first
        response.setContentType("text/html");
        // Every piece goes into one growable buffer, so no intermediate String is built per
        // append. toString copies the result once at the end.
        StringBuffer s = new StringBuffer();

        // Assemble the html response
        s.append("<html>");
        s.append("<head>");
        s.append("<title>");
        s.append("Fast Example for JMeter");
        s.append("</title>");
        s.append("</head>");
        s.append("<body><h1>");
        s.append("JMeter Fast Example Test");
        s.append("</H1>");

        // Writes 0 through 511, each followed by a space, so the body ends with "511 " before the
        // closing tags.
        for (int i = 0; i < 512; i++) {
            s.append(i);
            s.append(" ");
        }

        s.append("</body>");
        s.append("</html>");

        // Now write the result back to the client
        response.getWriter().println(s.toString());
    }
}
