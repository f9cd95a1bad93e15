/*
 * Stand-in for the road sign (PMV), which is a device and can't be had here. It is no sign: it
 * answers nothing and computes nothing. It listens on loopback, accepts the app's connection and
 * sends the frames of a text file, one frame a line (\xNN for a byte that is not printable), with
 * a pause between frames so that each arrives as its own read. Then it waits until the app closes.
 *
 *     java stubs/PanneauSimule.java PORT FILE [PAUSE_MS]
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class PanneauSimule {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        long pause = args.length > 2 ? Long.parseLong(args[2]) : 1000;
        try (ServerSocket serveur = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
             Socket app = serveur.accept()) {
            System.out.println("PMV simulé: application connectée");
            OutputStream sortie = app.getOutputStream();
            for (String ligne : Files.readAllLines(Path.of(args[1]), StandardCharsets.ISO_8859_1)) {
                if (ligne.isEmpty()) continue;
                Thread.sleep(pause);
                sortie.write(trame(ligne));
                sortie.flush();
                System.out.println("PMV simulé: envoyé " + ligne);
            }
            InputStream entree = app.getInputStream();
            while (entree.read() != -1) {
                // what the app sends is not answered
            }
        }
    }

    /** The line's bytes, with each \xNN turned into the byte NN (hex). */
    static byte[] trame(String ligne) {
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        for (int i = 0; i < ligne.length(); i++) {
            if (ligne.startsWith("\\x", i) && i + 4 <= ligne.length()) {
                octets.write(Integer.parseInt(ligne.substring(i + 2, i + 4), 16));
                i += 3;
            } else {
                octets.write(ligne.charAt(i));
            }
        }
        return octets.toByteArray();
    }
}
