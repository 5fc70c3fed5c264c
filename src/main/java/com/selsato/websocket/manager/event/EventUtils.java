/*
 * Returns an EventMessage's payload cast to the requested class, or null when the event or payload
 * is null or of another type.
 */
package com.selsato.websocket.manager.event;

import app.event.EventMessage;

public class EventUtils {

    public static <tempList> tempList get(final EventMessage event, final Class<tempList> clazz){
        if(event != null && event.payload != null && clazz.isInstance(event.payload)){
            return  (tempList)event.payload;
        }else{
            return null;
        }
    }

}
