// Stand-in for the SDK's action dispatcher (com.ActionDispatcher): dispatches nothing.
package com;

public class ActionDispatcher {
    public static void dispatch(Object target) { }
}
