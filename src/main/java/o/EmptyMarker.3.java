package o;

final class EmptyMarker { }
