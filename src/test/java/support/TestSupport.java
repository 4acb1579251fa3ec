/*
 * Helpers that let a test find and answer the program's windows while it runs. waitFor polls a
 * condition every 20 ms for up to ten seconds, and window and answer are built on it. find and
 * button search component trees depth first, exitStatus turns a System.exit call into a returned
 * status, and tenLines resets score files.
 */
package support;

import java.awt.Container;
import java.awt.Component;
import java.awt.Window;
import java.io.PrintStream;
import java.security.Permission;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Helpers for driving the program's windows and dialogs from a test. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Waits until the condition holds, failing after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    public static <T extends Window> T window(Class<T> type, Predicate<T> test) throws InterruptedException {
        // A one-element array lets the lambda hand back the window it found.
        Window[] found = new Window[1];
        waitFor("a " + type.getSimpleName(), () -> {
            for (Window w : Window.getWindows()) {
                // Only showing windows count, and the first match in Window.getWindows order wins.
                if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        // Each component is tested before its children, so the first match in depth-first order is
        // returned; null means none.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T inner = find((Container) c, type, test);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    public static JButton button(Container root, String text) {
        // The whole button text must match exactly.
        return find(root, JButton.class, b -> text.equals(b.getText()));
    }

    /**
     * Answers the next option pane as a person would: types the input (if any) and presses OK.
     * Returns the message it showed.
     */
    public static String answer(String input) throws Exception {
        JDialog dialog = window(JDialog.class, d -> find(d.getContentPane(), JOptionPane.class, p -> true) != null);
        JOptionPane pane = find(dialog.getContentPane(), JOptionPane.class, p -> true);
        // The message is read before the pane is closed; String.valueOf turns a null message into
        // the text null.
        String message = String.valueOf(pane.getMessage());
        SwingUtilities.invokeAndWait(() -> {
            if (input != null) {
                pane.setInputValue(input);
            }
            // Setting the value is what a button press does, and the option pane's dialog hides
            // itself when its value changes.
            pane.setValue(JOptionPane.OK_OPTION);
        });
        waitFor("the dialog to close", () -> !dialog.isShowing());
        return message;
    }

    /** Answers the next option pane from another thread, for a caller that blocks on it. */
    public static Future<String> answerLater(String input) {
        // Runs on the common pool; a checked failure is wrapped, and get rethrows it inside an
        // ExecutionException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return answer(input);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Runs the action and returns the status it passed to System.exit. */
    @SuppressWarnings("removal")
    public static int exitStatus(Runnable action) {
        // A local exception type carries the status out of checkExit.
        class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Thrown inside System.exit, so the JVM keeps running and the action unwinds to
                // the catch below.
                throw new Exit(status);
            }
        });
        try {
            action.run();
            // An action that returns normally fails the test.
            throw new AssertionError("the program did not exit");
        } catch (Exit e) {
            return e.status;
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** Writes a score file of ten lines, each the given line. */
    public static void tenLines(String file, String line) throws Exception {
        // The file is created or truncated first, so any old content is lost.
        try (PrintStream out = new PrintStream(file)) {
            for (int i = 0; i < 10; i++) {
                out.println(line);
            }
        }
    }
}
