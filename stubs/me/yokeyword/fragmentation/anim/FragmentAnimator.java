// Stand-in for the Fragmentation library's FragmentAnimator (not served by any registry), written
// from its one caller, BaseFragment2: it holds the enter and exit animation resources.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public int enter;
    public int exit;

    public void setEnter(int enter) {
        this.enter = enter;
    }

    public void setExit(int exit) {
        this.exit = exit;
    }
}
