package host;

import java.net.ServerSocket;

/** Starts the stand-in servers of stubs/ that are on the class path, and points the app's traffic at them. */
final class Servers {
    /** Main class of each stand-in server; one not on the class path is skipped. */
    static final String[] MAINS = {"appserver.AppServer", "imserver.ImServer"};

    static void start() {
        for (String main : MAINS) {
            try {
                Class<?> cls = Class.forName(main);
                int port;
                try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
                int chosen = port;
                Thread t = new Thread(() -> {
                    try {
                        cls.getMethod("main", String[].class).invoke(null, (Object) new String[] {"--port", String.valueOf(chosen)});
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }, main);
                t.setDaemon(true);
                t.start();
                if (main.equals("appserver.AppServer")) {
                    System.setProperty("https.proxyHost", "127.0.0.1");
                    System.setProperty("https.proxyPort", String.valueOf(port));
                }
                System.out.println("stand-in " + main + " on 127.0.0.1:" + port);
            } catch (ClassNotFoundException absent) {
                System.out.println("stand-in " + main + " not built yet");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
