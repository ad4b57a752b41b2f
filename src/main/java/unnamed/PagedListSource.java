package unnamed;

public interface PagedListSource extends nj4 <InjectionTarget> {
    abstract class Base extends nj4.a<InjectionTarget> {

    }
}
