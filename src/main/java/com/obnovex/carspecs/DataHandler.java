/*
 * Holds the selected year, make and model in static fields shared process-wide.
 */
package com.obnovex.carspecs;

public class DataHandler {

    public static class AppData {
        public static String SELECTED_YEAR, SELECTED_MAKE, SELECTED_MODEL;
    }
}
