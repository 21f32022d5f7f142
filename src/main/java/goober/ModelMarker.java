package goober;

public class ModelMarker {

}
