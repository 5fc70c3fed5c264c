/*
 * Empty abstract class whose only member is a public no-argument constructor.
 */
package com.selsato.photograph.recognition.v;

public abstract class RecoverSupport {
    public RecoverSupport() {
    }
}
