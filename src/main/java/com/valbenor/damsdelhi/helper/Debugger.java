package com.valbenor.damsdelhi.helper;

/**
 * While isActive is set, the service clients log full request and response bodies. It is read
 * only when a client is built.
 */
public class Debugger
{
    /**
     * Off by default; a change affects only clients built after it.
     */
    public static boolean isActive = false;
}
