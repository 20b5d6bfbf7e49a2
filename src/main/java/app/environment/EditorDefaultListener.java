package app.environment;

import j.f.a.a.i_2;

/**
 * Empty handler registered when the shared session is obtained.
 */
public final class EditorDefaultListener extends i_2 {
}
