package com.obrinia.wcf;

/**
 * Reply of GetEventNotes. Carries the result code and message of WebMethodResults.
 */
public class NotesResult extends WebMethodResults {
}
