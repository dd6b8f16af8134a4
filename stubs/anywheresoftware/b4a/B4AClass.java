package anywheresoftware.b4a;

/** Stand-in for B4A's B4AClass: the base of class modules, each with a BA of its own. */
public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
