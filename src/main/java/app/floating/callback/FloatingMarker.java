package app.floating.callback;

// marker interface
public interface FloatingMarker {}
