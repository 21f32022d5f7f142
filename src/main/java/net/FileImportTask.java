/*
 * Lets the user pick a text file in a Swing file chooser and merges its lines into the owning
 * WaypointSettings' lines list, then hands the whole list to its waypointList. A line is taken
 * only if it contains a colon and is not already in the list, so importing the same file twice
 * adds nothing the second time.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFileChooser;

class FileImportTask implements Runnable {
    final WaypointSettings owner;

    FileImportTask(WaypointSettings owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean wasOpen = ScreenState.isOpen;
        JFileChooser picker = new JFileChooser();
        // Zero is JFileChooser.APPROVE_OPTION; cancelling or closing the dialog skips the import.
        if (picker.showOpenDialog(null) == 0) {
            File file = picker.getSelectedFile();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (!line.contains(":")) continue;
                        if (!owner.lines.contains(line)) {
                            owner.lines.add(line);
                        }
                    }
                    owner.waypointList.setWaypoints(owner.lines);
                    if (!wasOpen) break;
                }
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                if (reader != null) {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
