// The example: does the game's part so the client can be started here.
package example;

public class Example {
    public static void main(String[] args) {
        System.out.println("The client's start is not there yet.");
    }
}
