// Stand-in for the game engine's scaling modes.
package x0;

public enum m_2 {
    stretch
}
