/*
 * Reads steps from the play system property and splits them on semicolons, then each step into
 * words on whitespace. The first word picks one Driver call. After every step it prints the step,
 * then all the lines the Driver collected, so each line sits under the step that caused it.
 */
package com.bradarix.popstar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app as Android would (GameApp, then AndroidLauncher) and plays the
 * steps given as -Dplay="step; step; ...", printing what the user would see. Without -Dplay it
 * prints the first frame of the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        Driver driver = new Driver().launch();
        print(driver);
        // An empty property still yields one step, "frame".
        for (String step : System.getProperty("play", "frame").split(";")) {
            // Trimming first stops a space after ';' from giving an empty first word; an empty
            // step still gives words[0] "" and falls to default.
            String[] words = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            switch (words[0]) {
                case "tap":
                    // Missing or non-numeric coordinates throw and end the run.
                    driver.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "wait":
                    driver.waitFor(Double.parseDouble(words[1]));
                    break;
                case "back":
                    driver.back();
                    break;
                case "leave":
                    driver.leave();
                    break;
                case "relaunch":
                    driver.relaunch();
                    break;
                case "offline":
                case "online":
                    // Both words share one call; the flag is true only for "online".
                    driver.network(words[0].equals("online"));
                    break;
                case "signin":
                    // With no name, the sign-in screen is cancelled.
                    driver.signIn(words.length > 1 ? words[1] : null);
                    break;
                case "frame":
                    driver.frame().forEach(System.out::println);
                    // Marks where the frame lines end, so they can be told apart from step output.
                    System.out.println("end frame");
                    break;
                default:
                    System.out.println("unknown step: " + step.trim());
            }
            print(driver);
        }
    }

    private static void print(Driver driver) {
        driver.out.forEach(System.out::println);
        // Cleared after printing so no line is printed twice.
        driver.out.clear();
    }
}
